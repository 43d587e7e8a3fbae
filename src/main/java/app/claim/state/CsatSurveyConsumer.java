package app.claim.state;

import app.util.Optional;

import functions.ValueConsumer;

/**
 * Sends a value to one of two NewClaimViewModel handlers, chosen by index.
 */
public final /* synthetic */ class CsatSurveyConsumer implements ValueConsumer {
    public final /* synthetic */ int index;
    public final /* synthetic */ NewClaimViewModel survey;

    public /* synthetic */ CsatSurveyConsumer(NewClaimViewModel survey, int index) {
        this.index = index;
        this.survey = survey;
    }

    // Index 0 handles the loaded user details, any other index the failure.
    @Override
    public final void accept(Object value) {

        switch (index) {
            case 0 -> NewClaimViewModel.onUserDetailsResult(this.survey, (Optional) value);
            // Every index except 0 lands here, and a value that is not a Throwable fails the cast.
            default -> NewClaimViewModel.onUserDetailsError(this.survey, (Throwable) value);
        }
    }
}

/*
 * Input for VisitedRetailersUseCase, carrying the claimType for ClaimService.getVisitedRetailer.
 */
package usecase

data class GetVisitedRetailerUseCaseParams(val claimType: String)

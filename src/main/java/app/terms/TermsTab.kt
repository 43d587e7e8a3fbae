/*
 * Gives each pager tab a title to show.
 */
package app.terms

interface TermsTab {
    val title: String
}

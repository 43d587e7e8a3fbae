/*
 * Names the two parts of an account name, first and last.
 */
package com.mirarel.features.account.settings.personal_details.change_name

enum class ChangeNameField {
    FIRST_NAME,
    LAST_NAME
}

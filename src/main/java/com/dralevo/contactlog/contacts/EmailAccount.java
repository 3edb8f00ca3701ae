/*
 * Holds one email address of a contact together with its type text, storing a null address or type
 * as an empty string.
 */
package com.dralevo.contactlog.contacts;

@SuppressWarnings("unused")
public class EmailAccount {
    private final long contactId;
    private final String email;
    private final String emailType;


    public EmailAccount(long contactId, String email, String emailType) {
        this.email = (email != null) ? email : "";
        this.contactId = contactId;
        this.emailType = (emailType != null) ? emailType : "";
    }

    public String getEmail() {
        return email;
    }

    public String getEmailType() {
        return emailType;
    }
}

/*
 * One row of the api/contacts list: an icon, a title and a contact text.
 */
package com.velnonex.lease_base.model.vo;

public class ContactListVo {
    public String icon;
    public String title;
    public String contact;

    public String getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }

    public String getContact() {
        return contact;
    }
}

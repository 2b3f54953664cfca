/*
 * Holds one notification's subject, message, date and message id as final strings set only by the
 * constructor.
 */
package com.welnovik.drabetor_vender.Driver;

/** One notification of the driver's list. */
public class NotificationItem {
    public final String subject, message, date, messageId;

    public NotificationItem(String subject, String message, String date, String messageId) {
        this.subject = subject;
        this.message = message;
        this.date = date;
        this.messageId = messageId;
    }
}

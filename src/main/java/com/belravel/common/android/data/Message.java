/*
 * Plain serializable holder of one inbox message's title, text, link and date, all public mutable
 * fields.
 */
package com.belravel.common.android.data;

import java.io.Serializable;

/** An inbox message shown in the message center; integrations subclass it with their own data. */
public class Message implements Serializable {
    public String title;
    public String text;
    public String url;
    public long date;
}

/*
 * Builds one onboarding page from an XML element by reading the trimmed text of six named
 * children. A missing child yields "" through Node.getTextForChild, never null, so every field
 * holds a string once the constructor returns.
 */
package com.belravel.common.android.onboarding;

import com.belravel.common.android.xml.Node;

/** One onboarding page: what it says, the setting it asks for and its button. */
public class OnboardingPage {
    public final String title;
    public final String text;
    public final String imageUrl;
    public final String setting;
    public final String buttonText;
    public final String ycUrl;

    public OnboardingPage(Node node) {
        title = node.getTextForChild("Title");
        text = node.getTextForChild("Text");
        imageUrl = node.getTextForChild("ImageUrl");
        setting = node.getTextForChild("Setting");
        buttonText = node.getTextForChild("ButtonText");
        ycUrl = node.getTextForChild("YCUrl");
    }
}

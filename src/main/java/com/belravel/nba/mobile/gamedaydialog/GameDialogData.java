/*
 * Reads the game-day prompt from a config node into final Serializable fields so it can travel in
 * an intent extra. Text, colors and image URLs are copied as the node gives them. Each Button
 * under Buttons becomes a DialogButton with its own colors and link.
 */
package com.belravel.nba.mobile.gamedaydialog;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The game-day prompt the home shows once per dialog ID: text, images and link buttons. */
public class GameDialogData implements Serializable {
    /**
     * The key under which an answered dialog is remembered; an empty ID means there is no dialog
     * to show.
     */
    public final String dialogID;
    public final String promptText;
    public final String promptTextColor;
    public final String backgroundImageUrl;
    public final String imageUrl;
    public final List<DialogButton> dialogButtons;

    public GameDialogData(Node node) {
        dialogID = node.getTextForChild("DialogID");
        promptText = node.getTextForChild("PromptText");
        promptTextColor = node.getTextForChild("PromptTextColor");
        backgroundImageUrl = node.getTextForChild("BackgroundImageUrl");
        imageUrl = node.getTextForChild("ImageUrl");
        List<Node> buttonNodes = node.getChildWithName("Buttons").getChildrenWithName("Button");
        // No Button children give a null list rather than an empty one, so readers must check for
        // null before iterating.
        if (buttonNodes.isEmpty()) {
            dialogButtons = null;
        } else {
            dialogButtons = new ArrayList<>();
            for (Node buttonNode : buttonNodes) {
                dialogButtons.add(new DialogButton(buttonNode));
            }
        }
    }

    /**
     * The class is static and Serializable, so buttons serialize with the outer object and hold no
     * reference to it.
     */
    public static class DialogButton implements Serializable {
        public final String title;
        public final String textColor;
        public final String borderColor;
        public final String backgroundColor;
        /** The link the button opens; null for a button that only closes nothing. */
        public final String ycUrl;

        public DialogButton(Node node) {
            title = node.getTextForChild("Title");
            textColor = node.getTextForChild("TextColor");
            borderColor = node.getTextForChild("BorderColor");
            backgroundColor = node.getTextForChild("BackgroundColor");
            String url = node.getTextForChild("YCUrl");
            // An empty YCUrl child becomes null, so a blank link is never passed on as an empty
            // string.
            ycUrl = url.isEmpty() ? null : url;
        }
    }
}

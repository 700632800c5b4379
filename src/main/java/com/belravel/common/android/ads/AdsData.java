package com.belravel.common.android.ads;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.List;

/** Ads the config places in lists. */
public class AdsData {

    /** One ad slot: its ad unit and the label shown with it. */
    public static class InlineAd implements Serializable {
        public final String adUnitId;
        public final String label;

        public InlineAd(Node node) {
            adUnitId = node.getTextForChild("AdUnitId");
            label = node.getTextForChild("Label");
        }
    }

    /** The first ad goes after starting_index items, then one after every frequency items. */
    public static class InlineAds {
        public int starting_index;
        public int frequency;
        public InlineAd[] ads;

        public InlineAds(int starting_index, int frequency, InlineAd[] ads) {
            this.starting_index = starting_index;
            this.frequency = frequency;
            this.ads = ads;
        }

        /** The config's inline ads, or null when it names none. */
        public static InlineAds fromNode(Node node) {
            List<Node> adNodes = node.getChildrenWithName("Ad");
            int frequency = node.getIntChildWithName("Frequency", 0);
            if (adNodes.isEmpty() || frequency <= 0) {
                return null;
            }
            InlineAd[] ads = new InlineAd[adNodes.size()];
            for (int i = 0; i < ads.length; i++) {
                ads[i] = new InlineAd(adNodes.get(i));
            }
            return new InlineAds(node.getIntChildWithName("StartingIndex", 0), frequency, ads);
        }
    }
}

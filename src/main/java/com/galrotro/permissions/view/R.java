package com.galrotro.permissions.view;

public final class R {
    private R() {
    }

    public static final class string {
        public static int allow_location_permission = 2132083273;
        public static int allow_notifications = 2132083274;
        public static int dialog_location_rationale = 2132084102;
        public static int dialog_notification_rationale = 2132084103;
        public static int location_permission = 2132084848;
        public static int notification_permission = 2132085141;

        private string() {
        }
    }
}

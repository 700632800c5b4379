package ccue;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.selrodor.live.R;
import com.selrodor.live.utils.SupportFragmentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SectionPreferences {

    /**
     * Entries here are not runtime permissions. A section containing one is always turned into a
     * group by getPages, whether or not it is pending.
     */
    public static final HashSet <String> grantedPermissions = new HashSet<>(1);
    static {
        grantedPermissions.add("event");
    }

    /**
     * An inner class, so it reads the enclosing grantedByPermission map. required is fixed at
     * construction and is true if any member maps to TRUE.
     */
    public class Section {

        public final boolean required;
        public final String[] permissions;

        public Section(String[] permissions) {
            this.required = isAnyGranted(permissions);
            this.permissions = permissions;
        }

    }

    public static SectionPreferences getInstance(Context context) {
        return new SectionPreferences(context);
    }

    public final Context context;
    public final SharedPreferences prefs;
    public final List<String[]> sections;
    public final String[] permissions;
    public final Map<String, Boolean> grantedByPermission = new HashMap<>();

    public SectionPreferences(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);

        Resources resources = context.getResources();
        boolean requestMicrophoneAccess = resources.getBoolean(R.bool.cue_show_microphone_screen);
        boolean displayOnboarding = resources.getBoolean(R.bool.cue_show_onboarding_event_screen);
        // Values come from resource flags, not from the runtime permission state. CAMERA and
        // storage are always TRUE.
        grantedByPermission.put("event", displayOnboarding);
        grantedByPermission.put(Manifest.permission.RECORD_AUDIO, requestMicrophoneAccess);
        grantedByPermission.put(Manifest.permission.CAMERA, true);
        // Storage appears only below API 33. This map, the permissions list and the sections list
        // all use the same check and must stay in step.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            grantedByPermission.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        }

        // Order here is the request order: microphone, camera, then storage.
        List<String> permissions = new ArrayList<>();
        if (requestMicrophoneAccess) permissions.add(Manifest.permission.RECORD_AUDIO);
        permissions.add(Manifest.permission.CAMERA);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        this.permissions = new String[permissions.size()];
        permissions.toArray(this.permissions);

        // Each section becomes at most one group, in this order. Below API 33, camera and storage
        // share a single section.
        this.sections = new ArrayList<>();
        if (displayOnboarding) sections.add(new String[] {"event"});
        if (requestMicrophoneAccess) sections.add(new String[] {Manifest.permission.RECORD_AUDIO});
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            sections.add(new String[] {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            sections.add(new String[] {Manifest.permission.CAMERA});
        }
    }

    /**
     * With nothing skipped, this returns the shared field array itself, so callers must not modify
     * it.
     */
    public String[] getPermissions(Context context) {
        String[] permissions = this.permissions;
        Set<String> skipped = getSkippedPermissions();
        if (skipped.isEmpty()) {
            return permissions;
        } else {
            List<String> pending = new ArrayList<>(permissions.length);
            for (String permission : permissions) {
                if (!skipped.contains(permission)) {
                    pending.add(permission);
                }
            }
            String[] pendingPermissions = new String[pending.size()];
            pending.toArray(pendingPermissions);
            return pendingPermissions;
        }
    }

    /**
     * Skipped permissions are removed before the check, so a skipped but denied permission does
     * not count as missing.
     */
    public boolean hasMissingPermissions() {
        String[] missing = getPermissions(context);
        return SupportFragmentUtils.checkPermissions(context, missing) != null;
    }

    /** Every permission still asked for is granted. */
    public boolean isEnabled() {
        return !hasMissingPermissions();
    }

    /** Once onboarding is complete, its pages are shown only for missing permissions. */
    public boolean isRequired() {
        return isOnboardingComplete();
    }

    public boolean isOnboardingComplete() {
        return prefs.getBoolean("pref:terms", false);
    }

    public final boolean isAnyGranted(String [] permission) {
        for (String str : permission) {
            Boolean required = grantedByPermission.get(str);
            if (required == Boolean.TRUE) return true;
        }
        return false;

    }

    /**
     * Replaces the whole stored set. apply() writes asynchronously.
     */
    public void markSkipped(String [] skippedPermissions) {
        prefs.edit()
            .putStringSet("pref:skipped_permissions", new HashSet<>(Arrays.asList(skippedPermissions)))
            .apply();
    }

    /**
     * Null or empty clears the section and its timestamp together, so the two are never left out
     * of step.
     */
    public void setSection(String section) {
        if (TextUtils.isEmpty(section)) {
            prefs.edit()
                .remove("pref:section")
                .remove("pref:section_timestamp")
                .apply();
        } else {
            prefs.edit()
                .putString("pref:section", section)
                .putLong("pref:section_timestamp", System.currentTimeMillis())
                .apply();
        }
    }

    public String getSection() {
        return prefs.getString("pref:section", null);
    }

    /**
     * A group carries its whole section, not only the pending members. Example: pending {CAMERA}
     * below API 33 with onboarding on gives [event] and [CAMERA, WRITE_EXTERNAL_STORAGE]. Null or
     * empty input returns no groups, not even the event one.
     */
    public Section[] getPages(String [] pendingPermissions) {
        if (pendingPermissions == null || pendingPermissions.length == 0) {
            return new Section[0];
        }

        Set<String> pending = new HashSet<>(Arrays.asList(pendingPermissions));

        List<Section> groups = new ArrayList<>(sections.size());
        for (String[] section : sections) {
            boolean added = false;
            for (String permission : section) {
                if (grantedPermissions.contains(permission)) {
                    groups.add(new Section(section));
                } else {
                    if (!added && pending.contains(permission)) {
                        groups.add(new Section(section));
                        added = true;
                    }
                    // Removing each matched entry leaves only permissions that belong to no
                    // section.
                    pending.remove(permission);
                }
            }
        }

        // Permissions that fit no section are merged into the last group
        if (!pending.isEmpty()) {
            // The group is rebuilt rather than extended, so required is recomputed over the merged
            // array.
            Section lastGroup = groups.remove(groups.size() - 1);
            String[] arr = new String[pending.size()];
            pending.toArray(arr);
            String[] merged = ValueUtils.concatArrays(lastGroup.permissions, arr);
            groups.add(new Section(merged));
        }

        Section[] arr = new Section[groups.size()];
        groups.toArray(arr);
        return arr;
    }

    public final Set<String> getSkippedPermissions() {
        return prefs.getStringSet("pref:skipped_permissions", Collections.emptySet());
    }

}

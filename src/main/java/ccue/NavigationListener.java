package ccue;

/**
 * Represent a navigation listener.
 * <p>
 * Notifies event related to the navigation component.
 */
public interface NavigationListener {

    /**
     * Callback for when a fragment is shown.
     *
     * @param fragmentId id of the fragment to show.
     */
    void onNavigationFragmentShown(Integer fragmentId);

    /**
     * Callback when the user selects manual instructions for playing a workflow.
     */
    void onLightShowInstructionsSelected();
}

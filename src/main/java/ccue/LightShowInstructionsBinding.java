/*
 * Binds the cue_fragment_light_show_instructions layout: a LinearLayout root holding an app bar, a
 * toolbar and the RecyclerView of instructions. inflate builds the layout and passes the root to
 * bind. bind looks up the three children by id and throws a NullPointerException naming the first
 * one missing.
 */
package ccue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;
import com.google.android.material.appbar.AppBarLayout;

public final class LightShowInstructionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarContainer;

  @NonNull
  public final RecyclerView cueInstructionsList;

  @NonNull
  public final Toolbar toolbar;

  public LightShowInstructionsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarContainer, @NonNull RecyclerView cueInstructionsList,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBarContainer = appBarContainer;
    this.cueInstructionsList = cueInstructionsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightShowInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LightShowInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the parent only supplies layout params; addView attaches afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cue_fragment_light_show_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightShowInstructionsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps past the return with id still set to the view that was not found;
    // app_bar_container is checked first, then the list, then the toolbar.
    missingId: {
      id = R.id.app_bar_container;
      AppBarLayout appBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (appBarContainer == null) {
        break missingId;
      }

      id = R.id.cue_instructions_list;
      RecyclerView cueInstructionsList = ViewBindings.findChildViewById(rootView, id);
      if (cueInstructionsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a different root type throws ClassCastException here,
      // after all three lookups succeed.
      return new LightShowInstructionsBinding((LinearLayout) rootView, appBarContainer,
          cueInstructionsList, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the cue_camera_controls_view layout so callers can use typed fields instead
 * of repeated lookups. The inflate methods build the layout and hand its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. The root must be a FrameLayout. The view
 * under animate_include is bound in turn through CameraLabelBinding, so its own placeholders are
 * checked as part of the same call.
 */
package ccue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.selrodor.live.R;
import com.selrodor.live.view.TypefaceTextView;

/**
 * Binding for cue_camera_controls_view; the root must be a FrameLayout and includedLabel is bound
 * through CameraLabelBinding.
 */
public final class CameraControlsBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the given view to
   * FrameLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the view found under R.id.animate_include, giving access to the label
   * block's own placeholders and guidelines.
   */
  @NonNull
  public final CameraLabelBinding includedLabel;

  @NonNull
  public final TypefaceTextView modeLabel;

  @NonNull
  public final ImageView mainCameraAction;

  @NonNull
  public final LottieAnimationView saveAnimation;

  @NonNull
  public final ImageView switchCameraMode;

  @NonNull
  public final ImageView switchFrontBackCamera;

  @NonNull
  public final View groundView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Only stores the references and does no lookups; inflate and bind are the paths that check
   * every argument exists first.
   */
  public CameraControlsBinding(@NonNull FrameLayout rootView,
      @NonNull CameraLabelBinding includedLabel,
      @NonNull TypefaceTextView modeLabel,
      @NonNull ImageView mainCameraAction,
      @NonNull LottieAnimationView saveAnimation, @NonNull ImageView switchCameraMode,
      @NonNull ImageView switchFrontBackCamera, @NonNull View groundView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.includedLabel = includedLabel;
    this.modeLabel = modeLabel;
    this.mainCameraAction = mainCameraAction;
    this.saveAnimation = saveAnimation;
    this.switchCameraMode = switchCameraMode;
    this.switchFrontBackCamera = switchFrontBackCamera;
    this.groundView = groundView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for it, but attachment is left to
    // addView below; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.cue_camera_controls_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraControlsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first missing view, which the message below names.
    missingId: {
      id = R.id.animate_include;
      View includedLabel = ViewBindings.findChildViewById(rootView, id);
      if (includedLabel == null) {
        break missingId;
      }
      // The included view is bound at once; CameraLabelBinding.bind casts it to ConstraintLayout
      // and throws for its own missing children before the rest of this layout is checked.
      CameraLabelBinding binding_animateInclude = CameraLabelBinding.bind(includedLabel);

      id = R.id.cue_camera_controls_mode_label;
      TypefaceTextView modeLabel = ViewBindings.findChildViewById(rootView, id);
      if (modeLabel == null) {
        break missingId;
      }

      id = R.id.cue_ls_main_camera_action;
      ImageView mainCameraAction = ViewBindings.findChildViewById(rootView, id);
      if (mainCameraAction == null) {
        break missingId;
      }

      id = R.id.cue_ls_save_animation;
      LottieAnimationView saveAnimation = ViewBindings.findChildViewById(rootView, id);
      if (saveAnimation == null) {
        break missingId;
      }

      id = R.id.cue_ls_switch_camera_mode;
      ImageView switchCameraMode = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraMode == null) {
        break missingId;
      }

      id = R.id.cue_ls_switch_front_back_camera;
      ImageView switchFrontBackCamera = ViewBindings.findChildViewById(rootView, id);
      if (switchFrontBackCamera == null) {
        break missingId;
      }

      // ground_view and the guideline ids are also looked up inside the included label block, so
      // findChildViewById returns whichever match its search through rootView's children reaches
      // first.
      id = R.id.ground_view;
      View groundView = ViewBindings.findChildViewById(rootView, id);
      if (groundView == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      return new CameraControlsBinding((FrameLayout) rootView, binding_animateInclude,
          modeLabel, mainCameraAction, saveAnimation,
          switchCameraMode, switchFrontBackCamera, groundView, guidelineLeft,
          guidelineRight, guidelineTop, mainLayout);
    }
    // getResourceName turns the int id into its full resource name, so the exception shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

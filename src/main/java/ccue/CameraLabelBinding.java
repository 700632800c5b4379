/*
 * Holds the views of the label block that CameraControlsBinding includes, with the root
 * ConstraintLayout kept under two fields. bind casts the root and then looks up four placeholders,
 * a ground view and three guidelines in a fixed order. It throws a NullPointerException naming the
 * first id it cannot find. There are no inflate methods here, so the binding is built from a view
 * that is already inflated.
 */
package ccue;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrodor.live.R;
import com.selrodor.live.view.TypefaceTextView;

/**
 * Binding for a layout whose root is itself the ConstraintLayout stored as animateLayout; it is
 * used as the included label block inside the camera controls.
 */
public final class CameraLabelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind takes the root view itself for this field rather than
   * looking it up by id.
   */
  @NonNull
  public final ConstraintLayout animateLayout;

  @NonNull
  public final TypefaceTextView cueCameraControlsModeLabelPlaceholder;

  @NonNull
  public final ImageView cueLsMainCameraPlaceholder;

  @NonNull
  public final ImageView cueLsSwitchCameraPlaceholder;

  @NonNull
  public final ImageView cueLsSwitchFrontBackPlaceholder;

  @NonNull
  public final View groundView;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Stores references only; bind is the path that checks every view exists.
   */
  public CameraLabelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animateLayout,
      @NonNull TypefaceTextView cueCameraControlsModeLabelPlaceholder,
      @NonNull ImageView cueLsMainCameraPlaceholder,
      @NonNull ImageView cueLsSwitchCameraPlaceholder,
      @NonNull ImageView cueLsSwitchFrontBackPlaceholder, @NonNull View groundView,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull Guideline guidelineTop) {
    this.rootView = rootView;
    this.animateLayout = animateLayout;
    this.cueCameraControlsModeLabelPlaceholder = cueCameraControlsModeLabelPlaceholder;
    this.cueLsMainCameraPlaceholder = cueLsMainCameraPlaceholder;
    this.cueLsSwitchCameraPlaceholder = cueLsSwitchCameraPlaceholder;
    this.cueLsSwitchFrontBackPlaceholder = cueLsSwitchFrontBackPlaceholder;
    this.groundView = groundView;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The entry point for this binding; CameraControlsBinding calls it on the view found under
   * animate_include.
   */
  @NonNull
  public static CameraLabelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than with the missing-view exception.
      ConstraintLayout animateLayout = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and each sets id first, so the exception below names the
      // first placeholder or guideline that is absent.
      id = R.id.cue_camera_controls_mode_label_placeholder;
      TypefaceTextView cueCameraControlsModeLabelPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cueCameraControlsModeLabelPlaceholder == null) {
        break missingId;
      }

      id = R.id.cue_ls_main_camera_placeholder;
      ImageView cueLsMainCameraPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cueLsMainCameraPlaceholder == null) {
        break missingId;
      }

      id = R.id.cue_ls_switch_camera_placeholder;
      ImageView cueLsSwitchCameraPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cueLsSwitchCameraPlaceholder == null) {
        break missingId;
      }

      id = R.id.cue_ls_switch_front_back_placeholder;
      ImageView cueLsSwitchFrontBackPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (cueLsSwitchFrontBackPlaceholder == null) {
        break missingId;
      }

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

      // rootView and animateLayout receive the same instance.
      return new CameraLabelBinding((ConstraintLayout) rootView, animateLayout,
          cueCameraControlsModeLabelPlaceholder, cueLsMainCameraPlaceholder,
          cueLsSwitchCameraPlaceholder, cueLsSwitchFrontBackPlaceholder, groundView, guidelineLeft,
          guidelineRight, guidelineTop);
    }
    // Resolves the failing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

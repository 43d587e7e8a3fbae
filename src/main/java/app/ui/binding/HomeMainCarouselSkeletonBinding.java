/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout holding plain placeholder
 * Views and a LinearLayout row container. bind finds five children by id and reuses the root as
 * homeSkeleton, so the binding exposes the shimmer container under two names. Every lookup is
 * required, and the first one missing aborts with a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.mirarel.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeMainCarouselSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View carouselSkeleton1;

  @NonNull
  public final View carouselSkeleton2;

  @NonNull
  public final View headSkeletonSkeleton;

  /**
   * Same object as rootView, so calls on it and on getRoot() reach one ShimmerFrameLayout.
   */
  @NonNull
  public final ShimmerFrameLayout homeSkeleton;

  @NonNull
  public final View pagerIndicatorSkeleton;

  @NonNull
  public final LinearLayout skeletonRowContainer;

  private HomeMainCarouselSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View carouselSkeleton1, @NonNull View carouselSkeleton2,
      @NonNull View headSkeletonSkeleton, @NonNull ShimmerFrameLayout homeSkeleton,
      @NonNull View pagerIndicatorSkeleton, @NonNull LinearLayout skeletonRowContainer) {
    this.rootView = rootView;
    this.carouselSkeleton1 = carouselSkeleton1;
    this.carouselSkeleton2 = carouselSkeleton2;
    this.headSkeletonSkeleton = headSkeletonSkeleton;
    this.homeSkeleton = homeSkeleton;
    this.pagerIndicatorSkeleton = pagerIndicatorSkeleton;
    this.skeletonRowContainer = skeletonRowContainer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMainCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMainCarouselSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; attaching is done on the next
    // line.
    View root = inflater.inflate(R.layout.home_main_carousel_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMainCarouselSkeletonBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // These ids are written in camelCase exactly as they appear in R.id, unlike the snake_case
      // layout name.
      id = R.id.carouselSkeleton1;
      View carouselSkeleton1 = ViewBindings.findChildViewById(rootView, id);
      if (carouselSkeleton1 == null) {
        break missingId;
      }

      id = R.id.carouselSkeleton2;
      View carouselSkeleton2 = ViewBindings.findChildViewById(rootView, id);
      if (carouselSkeleton2 == null) {
        break missingId;
      }

      id = R.id.headSkeletonSkeleton;
      View headSkeletonSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (headSkeletonSkeleton == null) {
        break missingId;
      }

      // The root is not a child, so findChildViewById could not return it and it is cast instead.
      // The cast throws ClassCastException if the layout's root is not a ShimmerFrameLayout,
      // before pagerIndicatorSkeleton is looked up.
      ShimmerFrameLayout homeSkeleton = (ShimmerFrameLayout) rootView;

      id = R.id.pagerIndicatorSkeleton;
      View pagerIndicatorSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicatorSkeleton == null) {
        break missingId;
      }

      // This is the last check; once all five lookups pass, every constructor argument is
      // non-null.
      id = R.id.skeletonRowContainer;
      LinearLayout skeletonRowContainer = ViewBindings.findChildViewById(rootView, id);
      if (skeletonRowContainer == null) {
        break missingId;
      }

      return new HomeMainCarouselSkeletonBinding((ShimmerFrameLayout) rootView, carouselSkeleton1,
          carouselSkeleton2, headSkeletonSkeleton, homeSkeleton, pagerIndicatorSkeleton,
          skeletonRowContainer);
    }
    // If, say, carouselSkeleton2 is absent, id still holds R.id.carouselSkeleton2 from the step
    // that failed, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * RequestManager subclass that hands out GlideRequest builders instead of plain RequestBuilders.
 * as creates each builder directly. asBitmap, asGif, asDrawable, asFile, the load overloads and
 * both download methods all reach as through the base class, which is why their casts succeed.
 * setRequestOptions ensures the stored defaults are a GlideOptions instance whenever they are set
 * through it. The lifecycle passed in decides when this manager pauses, resumes and clears its
 * requests.
 */
package com.business.opportunities.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Must be updated along with {@link GlideRequest} to contain both the subset of RequestManager
 * methods and subset of RequestBuilder methods from the original RequestManager and RequestBuilder
 * classes included in the generated API.
 */
public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // The lifecycle and tree node go to the base class, which ties request pausing and clearing to
    // them.
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Every typed builder comes from here, so changing this changes the class of every request
    // this manager produces.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions toApply) {
    // Merges into the current defaults, while setDefaultRequestOptions replaces them.
    return (GlideRequests) super.applyDefaultRequestOptions(toApply);
  }

  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions toSet) {
    return (GlideRequests) super.setDefaultRequestOptions(toSet);
  }

  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(RequestListener<Object> requestListener) {
    // Added to the requests this manager creates afterwards.
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // Decodes to Bitmap, so an animated GIF source yields only its first frame.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    // Loads of non-GIF sources fail on this builder.
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    // Result type used by every load overload below.
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    // Each load overload here equals asDrawable().load with the same model.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@RawRes @DrawableRes @Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @Override
  @CheckResult
  public GlideRequest<Drawable> load(@Nullable Object model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<File> downloadOnly() {
    // File result with download-only settings, for fetching into the disk cache without decoding.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @CheckResult
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    // Shortcut for downloadOnly().load(model).
    return (GlideRequest<File>) super.download(model);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  @Override
  public GlideRequest<File> asFile() {
    // File result that skips the memory cache but does not take the download-only settings.
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // A GlideOptions is stored as is; any other RequestOptions is copied into a fresh GlideOptions
    // through apply.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}

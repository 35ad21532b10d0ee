package com.business.opportunities.glide;

import com.bumptech.glide.request.RequestOptions;

/**
 * The app's request options: every option set that GlideRequests stores is one of these.
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}

package com.business.opportunities.customview;

import com.zhihu.matisse.engine.ImageEngine;

/**
 * The image loader that the screens hand to the picture picker (Matisse), by name loading with Glide; the picker
 * in use draws its own thumbnails, so it asks this loader for nothing.
 */
public class GlideImageEngine implements ImageEngine {
}

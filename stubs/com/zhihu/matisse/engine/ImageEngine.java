// Stand-in for Matisse (com.zhihu.matisse, picture picker library): the image loader that callers hand to the picker. The system picker
// draws its own thumbnails, so nothing is called on it.
package com.zhihu.matisse.engine;

public interface ImageEngine {
}

// Stand-in for Matisse (com.zhihu.matisse, picture picker library): its Picasso image loader, which the system picker does not need.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class PicassoEngine implements ImageEngine {
}

// Stand-in for Matisse (com.zhihu.matisse, picture picker library): called with the items picked.
package com.zhihu.matisse.listener;

import android.net.Uri;

import java.util.List;

public interface OnSelectedListener {

    void onSelected(List<Uri> uriList, List<String> pathList);
}

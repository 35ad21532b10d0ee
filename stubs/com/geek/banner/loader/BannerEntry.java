// Stand-in for the banner library com.geek.banner: one page of a banner, given by its path.
package com.geek.banner.loader;

public interface BannerEntry<T> {
    T getBannerPath();
}

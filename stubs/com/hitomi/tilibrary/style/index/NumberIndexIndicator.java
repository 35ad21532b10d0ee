// Stand-in for Transferee (com.hitomi.tilibrary, full-screen image viewer library): the page number shown under the images, "2/5".
package com.hitomi.tilibrary.style.index;

public class NumberIndexIndicator {

    public String text(int position, int count) {
        return (position + 1) + "/" + count;
    }
}

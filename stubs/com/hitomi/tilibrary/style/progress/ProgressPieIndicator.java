// Stand-in for Transferee (com.hitomi.tilibrary, full-screen image viewer library): the loading indicator. The viewer shows its placeholder
// while an image loads, so this one draws nothing.
package com.hitomi.tilibrary.style.progress;

public class ProgressPieIndicator {
}

/*
 * Single-method callback that receives an int count, named placed, each time progress is reported.
 */
package com.norretro.jigsaw;

public interface ProgressListener {
	void onProgress(int placed);
}

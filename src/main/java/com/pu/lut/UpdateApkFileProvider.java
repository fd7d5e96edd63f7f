/*
 * Subclasses AndroidX FileProvider and adds nothing, so it behaves exactly like FileProvider.
 */
package com.pu.lut;

import androidx.core.content.FileProvider;

public class UpdateApkFileProvider extends FileProvider {
}

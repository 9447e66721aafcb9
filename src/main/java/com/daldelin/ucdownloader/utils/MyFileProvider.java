package com.daldelin.ucdownloader.utils;

import androidx.core.content.FileProvider;

/**
 * All behavior comes from FileProvider; this class only gives it a name in this package.
 */
public class MyFileProvider extends FileProvider {
    
}

package com.daldelin.ucdownloader.utils;

import provider.BaseFileProvider;

/**
 * All behavior comes from BaseFileProvider; this class only gives it a name in this package.
 */
public class MyFileProvider extends BaseFileProvider {
    
}

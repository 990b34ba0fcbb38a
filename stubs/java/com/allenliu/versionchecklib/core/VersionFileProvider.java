// Stand-in for CheckVersionLib's VersionFileProvider: the FileProvider the manifest names for ${applicationId}.versionProvider.
package com.allenliu.versionchecklib.core;

import android.support.v4.content.FileProvider;

public class VersionFileProvider extends FileProvider {
}

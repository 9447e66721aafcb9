// Stand-in for the ads SDK's obfuscated custom-format native ad (not served here).
package com.google.android.gms.internal.ads;

public class zzbgx {
}

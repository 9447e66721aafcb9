// Stand-in for Glide's RequestOptions as RequestManager takes it (obfuscated name kept; not served here): only the type the generated code names.
package options;

public class ImageRequestOptions extends com.bumptech.glide.request.RequestOptions {
}

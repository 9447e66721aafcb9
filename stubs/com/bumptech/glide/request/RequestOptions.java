// Stand-in for com.bumptech.glide.request.RequestOptions (not served here): only the type the generated builder names.
package com.bumptech.glide.request;

public class RequestOptions extends BaseRequestOptions {
}

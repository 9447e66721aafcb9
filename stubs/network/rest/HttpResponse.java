// Stand-in for OneSignal's HttpResponse (obfuscated name kept; not served here): only the type this app names.
package network.rest;

public class HttpResponse {
}

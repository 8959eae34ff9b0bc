// Stand-in for Fast Android Networking's Jackson parser factory, which is not served: the app only
// creates one and hands it to AndroidNetworking.setParserFactory, which ignores it.
package com.jacksonandroidnetworking;

public class JacksonParserFactory {
}

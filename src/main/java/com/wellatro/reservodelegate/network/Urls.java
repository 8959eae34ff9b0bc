/*
 * Endpoint addresses for the delegate API, each built by appending a path to BaseUrl; userBaseUrl
 * is a separate uploads location.
 */
package com.wellatro.reservodelegate.network;

public class Urls {
    public static final String BaseUrl = "https://api-host.example/api/";
    public static final String userBaseUrl="https://api-host.example/public/uploads/users/";
    /**
     * These concatenations rely on BaseUrl ending in a slash, and they are fixed once the class
     * loads.
     */
    public static final String refreshToken=BaseUrl+"refresh-token";
    public static final String getCollectionReuests=BaseUrl+"list-delegate-collects";
    public static final String finishedOrder=BaseUrl+"list-delegate-collects-finished";
    /**
     * This one and reportProblem end in a slash, unlike the rest, which leaves room for a further
     * path segment.
     */
    public static final String changeCollectStatus=BaseUrl+"change-collect-status/";
    public static final String reportProblem=BaseUrl+"add-collect-problem/";
    public static final String getNotification=BaseUrl+"list-notifications";
    public static final String getDelegateProfile=BaseUrl+"delegate-profile";
    public static final String contactUs=BaseUrl+"contact-us";




}

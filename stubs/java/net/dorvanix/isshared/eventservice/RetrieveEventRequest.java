package net.dorvanix.isshared.eventservice;

/**
 * Stands in for the IsShared service client (stubs/): the single-event request, which the library
 * only creates.
 */
public class RetrieveEventRequest {

}

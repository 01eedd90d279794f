/*
 * Declares an empty bean class with no fields or methods.
 */
package net.dorvanix.issh.util.pub.dto;

public class IsSharedEventBean {

}

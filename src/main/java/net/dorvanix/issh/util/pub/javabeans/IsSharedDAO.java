package net.dorvanix.issh.util.pub.javabeans;

/**
 * Root marker interface for DAO classes.
 */
public interface IsSharedDAO {

}

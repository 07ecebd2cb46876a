package org.ow2.clif.storage.api;

/**
 * Administration of the storage proxy of a blade.
 */
public interface StorageProxyAdmin {
}

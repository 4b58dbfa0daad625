/*
 * Command names sent as the URL segment that follows the route.
 */
package com.dalvaza.apollo.instance.config.client;

public enum Command {
    getFile, listFolders, listFiles, setFile, deleteFile, deleteFolder, createFolder;
}

package com.google.api.client.googleapis.testing.notifications.kvmj;

/**
 * String pool: public, static, non-final fields.
 */
public class xPZO {
    /**
     * One folder's notes, pinned first, then by characters and bytes, largest first.
     */
    public static String AdLWkIr = "SELECT * FROM notes WHERE folder_id = ? ORDER BY pin DESC, characters DESC, bytes DESC";
}

/*
 * Stand-in for the Umeng update SDK's UpdateResponse (the new version's details).
 */
package com.umeng.update;

public class UpdateResponse {
}

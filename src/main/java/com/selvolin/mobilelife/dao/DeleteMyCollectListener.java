/*
 * One-method callback; implementers receive the position as a long, not an int.
 */
package com.selvolin.mobilelife.dao;

/**
 * [用于删除我的收藏内容的接口（标记）]
 */
public interface DeleteMyCollectListener {
	
	void delete(long pos);
	
}

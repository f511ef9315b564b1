/*
 * Serializable holder for one local image's path, size, orientation and selection state. Its
 * public fields are read and written directly rather than through accessors.
 */
package com.selvolin.mobilelife.domain;

import java.io.Serializable;

/**
	 * 本地图片数据类
	 */
public class LocalPhoto implements Serializable{
 	private static final long serialVersionUID = 3312811585339661589L;

	public String path; // 文件路径
	public String name; /* 文件名 */
	public String dir; /* 文件所在文件夹 */
	public int width; /* 像素宽度 */
	public int height; /* 像素高度 */
	public int orientation; /* 图片的方向角度 */
	public boolean isSelected = false; /* 文件是否已被选中 */

	public int dirImageNum = 0; /* 文件所在文件夹的图片总数 */
}

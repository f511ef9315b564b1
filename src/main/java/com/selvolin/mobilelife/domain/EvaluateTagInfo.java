package com.selvolin.mobilelife.domain;

import java.util.List;

/**
 * The tags a buyer can pick when evaluating an order: the satisfied and the unsatisfied ones.
 */
public class EvaluateTagInfo {
	private List<SatisfyListEntity> satisfy_list;
	private List<UnsatisfyListEntity> unsatisfy_list;

	public List<SatisfyListEntity> getSatisfy_list() {
		return satisfy_list;
	}

	public List<UnsatisfyListEntity> getUnsatisfy_list() {
		return unsatisfy_list;
	}

	public static class SatisfyListEntity implements ITag {
		private String tag_name;

		@Override
		public String getTag_name() {
			return tag_name;
		}
	}

	public static class UnsatisfyListEntity implements ITag {
		private String tag_name;

		@Override
		public String getTag_name() {
			return tag_name;
		}
	}
}

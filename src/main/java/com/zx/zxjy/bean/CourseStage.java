/*
 * Describes one course stage with its ids, names, intro, sort order and UI type; every string
 * getter returns an empty string in place of null. Equality and hashing use courseStageId alone,
 * so stages with the same id count as one in sets and in lookups such as List.contains or indexOf.
 */
package com.zx.zxjy.bean;

import java.util.Objects;

public class CourseStage
{
	public String getBaseClassID()
	{
		return baseClassID != null ? baseClassID : "";
	}

	public void setBaseClassID( String baseClassID )
	{
		this.baseClassID = baseClassID;
	}

	public String getBaseClassName()
	{
		return baseClassName != null ? baseClassName : "";
	}

	public void setBaseClassName( String baseClassName )
	{
		this.baseClassName = baseClassName;
	}

	public String getCourseStageId()
	{
		return courseStageId != null ? courseStageId : "";
	}

	public void setCourseStageId( String courseStageId )
	{
		this.courseStageId = courseStageId;
	}

	public String getIntro()
	{
		return intro != null ? intro : "";
	}

	public void setIntro( String intro )
	{
		this.intro = intro;
	}

	public String getName()
	{
		return name != null ? name : "";
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public String getParentClassName()
	{
		return parentClassName != null ? parentClassName : "";
	}

	public void setParentClassName( String parentClassName )
	{
		this.parentClassName = parentClassName;
	}

	public String getParentID()
	{
		return parentID != null ? parentID : "";
	}

	public void setParentID( String parentID )
	{
		this.parentID = parentID;
	}

	public int getSort()
	{
		return sort;
	}

	public void setSort( int sort )
	{
		this.sort = sort;
	}

	public String getUiType()
	{
		return uiType != null ? uiType : "";
	}

	public void setUiType( String uiType )
	{
		this.uiType = uiType;
	}

	private String baseClassID;
	private String baseClassName;
	private String courseStageId;
	private String intro;
	private String name;
	private String parentClassName;
	private String parentID;
	private int sort;
	private String uiType;

	/**
	 * Compares the raw field, not the getter, so a null id equals only another null id and not an
	 * empty one. Because the classes must match exactly, a subclass instance never equals a
	 * CourseStage.
	 */
	@Override public boolean equals( Object o )
	{
		if ( this == o ) return true;
		if ( o == null || getClass() != o.getClass() ) return false;
		final CourseStage stage = ( CourseStage ) o;
		return Objects.equals( courseStageId, stage.courseStageId );
	}

	/**
	 * Hashes the same single field that equals compares, so equal stages land in the same hash
	 * bucket. Changing courseStageId after a stage is put in a HashSet leaves that entry in the
	 * wrong bucket.
	 */
	@Override public int hashCode()
	{
		return Objects.hash( courseStageId );
	}
}

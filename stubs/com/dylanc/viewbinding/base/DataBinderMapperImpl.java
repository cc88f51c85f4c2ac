package com.dylanc.viewbinding.base;

import androidx.databinding.DataBinderMapper;

/**
 * Stand-in for ViewBindingKTX's DataBinderMapperImpl (viewbinding-base): it maps no layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}

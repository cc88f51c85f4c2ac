// Stand-in for ViewBindingKTX's DataBinderMapperImpl (viewbinding-ktx): it maps no layouts.
package com.dylanc.viewbinding;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}

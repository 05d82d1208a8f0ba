// Stand-in for the data-binding mapper generated in the maker's library com.sellevex.views: it maps no layouts.
package com.sellevex.views;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

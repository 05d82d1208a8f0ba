// Stand-in for the data-binding mapper generated in the maker's library com.sellevex.premium.visual: it maps no layouts.
package com.sellevex.premium.visual;

import androidx.databinding.MergedDataBinderMapper;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
}

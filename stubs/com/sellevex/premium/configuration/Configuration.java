// Stand-in for the maker's billing library (com.sellevex.premium.configuration): purchase settings,
// default values only.
package com.sellevex.premium.configuration;

public class Configuration {
}

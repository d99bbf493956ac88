/*
 * Binds CommunityAddRepository and adds nothing beyond the inherited getValidCode.
 */
package com.cyletia.nanjingwisdom.core.vm.community

import com.cyletia.nanjingwisdom.core.data.CommunityAddRepository
import com.cyletia.nanjingwisdom.core.vm.BaseViewModel

class CommunitySearchViewModel : BaseViewModel<CommunityAddRepository>()

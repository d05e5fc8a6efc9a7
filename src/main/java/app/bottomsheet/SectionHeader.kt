package app.bottomsheet

/** A section header row's payload, under the name the navigation sheet's list builder uses. */
typealias SectionHeader = HeaderData

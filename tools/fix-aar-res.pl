#!/usr/bin/perl
# fix-aar-res.pl RESDIR [aapt1]
# Makes one AAR's res/ compile with Debian's aapt/aapt2 (Android 10) against API-29 framework-res.apk:
#  - drops res dirs qualified -v30 and up (they use framework symbols newer than API 29,
#    e.g. material's @android:color/system_accent1_* and android:lStar in color-v31/)
#  - removes android:lStar (API 31) from androidx.core's ColorStateListItem styleable
#    (R.java gets an alias field ColorStateListItem_android_lStar afterwards, see android-prepare.sh)
#  - inlines <macro> resources (material >= 1.7; aapt2 of AGP 7+ feature)
#  - with "aapt1" (aapt v1 only): rewrites <id name=".."/> as <item type="id" .../>, drops format= on
#    android: attrs inside declare-styleable (constraintlayout), drops duplicate <attr> entries in a
#    declare-styleable, and turns "@id/x" into "@+id/x" outside values/ (forward references)
use strict; use warnings; use File::Find; use File::Path qw(remove_tree);
my ($res, $mode) = @ARGV; $mode //= '';
opendir(my $dh, $res) or die "no $res";
for my $d (readdir $dh) {
  remove_tree("$res/$d") if -d "$res/$d" && $d =~ /-v(\d+)$/ && $1 > 29;
}
closedir $dh;
my @xml; find(sub { push @xml, $File::Find::name if /\.xml$/ }, $res);
sub slurp { open(my $f, '<', $_[0]) or die; local $/; my $s = <$f>; close $f; $s }
sub spit { open(my $f, '>', $_[0]) or die; print $f $_[1]; close $f }
my %macro;
for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @xml) {
  my $s = slurp($f);
  while ($s =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $macro{$1} = $2 }
}
for my $f (@xml) {
  my $s = slurp($f); my $o = $s;
  $s =~ s/^[ \t]*<macro name="[^"]+">[^<]*<\/macro>[ \t]*\r?\n//mg;
  $s =~ s/\@macro\/([A-Za-z0-9_.]+)/exists $macro{$1} ? $macro{$1} : "\@macro\/$1"/ge;
  $s =~ s/^[ \t]*<attr name="android:lStar"\s*\/>[ \t]*\r?\n//mg;
  $s =~ s/\s+android:lStar="[^"]*"//g;
  if ($mode eq 'aapt1') {
    $s =~ s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
    $s =~ s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
    $s =~ s/"\@id\//"\@+id\//g if $f !~ m{/values[^/]*/};
    $s =~ s/<dimen name="([^"]+)">([0-9.]+%p?)<\/dimen>/<item name="$1" type="dimen" format="fraction">$2<\/item>/g;
    $s =~ s{(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)}{
      my ($a, $body, $c) = ($1, $2, $3); my %seen;
      $body =~ s/^([ \t]*<attr name="([^"]+)"\s*\/>[ \t]*\r?\n)/$seen{$2}++ ? '' : $1/mge;
      "$a$body$c" }gse;
  }
  spit($f, $s) if $s ne $o;
}

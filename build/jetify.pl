#!/usr/bin/perl
# Jetifier for the few served libraries that were built on the support library and that the
# original build ran Jetifier over (arouter-api 1.5.2): renames the support-library classes in
# each class file's constant pool to their AndroidX names. Only CONSTANT_Utf8 entries change;
# everything else refers to them by index, so the rest of the file is copied as it is.
# usage: jetify.pl <class file>...   (perl-base only: no File::Find)
use strict;
use warnings;

my %map = (
    'android/support/v4/app/Fragment'              => 'androidx/fragment/app/Fragment',
    'android/support/v4/app/ActivityCompat'        => 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat' => 'androidx/core/app/ActivityOptionsCompat',
);
my $classes = join '|', map { quotemeta } keys %map;

sub jetify {
    my ($file) = @_;
    open my $in, '<:raw', $file or die "$file: $!";
    my $data = do { local $/; <$in> };
    close $in;
    return if index($data, 'android/support/') < 0;
    die "$file: not a class file\n" unless unpack('N', $data) == 0xCAFEBABE;
    my $count = unpack('n', substr($data, 8, 2));
    my $pos = 10;
    my $out = substr($data, 0, 10);
    my $changed = 0;
    for (my $i = 1; $i < $count; $i++) {
        my $tag = ord(substr($data, $pos, 1));
        my $len;
        if ($tag == 1) {
            my $n = unpack('n', substr($data, $pos + 1, 2));
            my $s = substr($data, $pos + 3, $n);
            # a whole class name: followed by the end, ';' (descriptor), '$' (nested) or '<'
            my $hits = ($s =~ s{($classes)(?=[;\$<]|$)}{$map{$1}}g);
            $hits += ($s =~ s{android/support/annotation/}{androidx/annotation/}g);
            $changed = 1 if $hits;
            $out .= chr(1) . pack('n', length $s) . $s;
            $pos += 3 + $n;
            next;
        } elsif ($tag == 7 || $tag == 8 || $tag == 16 || $tag == 19 || $tag == 20) {
            $len = 3;
        } elsif ($tag == 15) {
            $len = 4;
        } elsif ($tag == 3 || $tag == 4 || $tag == 9 || $tag == 10 || $tag == 11
                || $tag == 12 || $tag == 17 || $tag == 18) {
            $len = 5;
        } elsif ($tag == 5 || $tag == 6) {
            $len = 9;
            $i++;
        } else {
            die "$file: constant pool tag $tag at $pos\n";
        }
        $out .= substr($data, $pos, $len);
        $pos += $len;
    }
    return unless $changed;
    $out .= substr($data, $pos);
    open my $o, '>:raw', $file or die "$file: $!";
    print $o $out;
    close $o;
}

jetify($_) for @ARGV;
